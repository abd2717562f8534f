/*
 * Holds one locked flag; the constructor's single boolean becomes its initial value, and setLocked
 * replaces it.
 */
package d.o.a.f.state;

public class LockState {
    public boolean locked;

    public LockState(boolean enabled) {
        this.locked = enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
