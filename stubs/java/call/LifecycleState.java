// Stand-in for okhttp3 RealCall under an invented name: the same call as c7.o_2, execute() = f().
package call;

import http.HttpConfig;
import http.LifecycleRegistry;
import request.RequestWrapper;

public class LifecycleState extends c7.o_2 {
    public LifecycleState(HttpConfig client, RequestWrapper request) {
        super(client, request);
    }

    public LifecycleRegistry execute() {
        return f();
    }
}
