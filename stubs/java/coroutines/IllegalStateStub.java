// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name (also thrown where Kotlin emits KotlinNothingValueException): extends the real one.
package coroutines;

public class IllegalStateStub extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateStub() {
        super();
    }
}
