/*
 * Carries one success flag set by the constructor; the class has no setter.
 */
package d.o.a.f.state;

public class SuccessEvent {
    public boolean success;

    public SuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
