/*
 * Holds a success flag taken from the constructor and exposed through isSuccess.
 */
package d.o.a.f.state;

public class SuccessResult {
    public boolean success;

    public SuccessResult(boolean isSuccess) {
        this.success = isSuccess;
    }

    public boolean isSuccess() {
        return success;
    }
}
