// Stand-in for ActivityResultContracts.CreateDocument under an obfuscated name: the real contract with the given MIME type.
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContracts.CreateDocument {
    public a_2(String mimeType) {
        super(mimeType);
    }
}
