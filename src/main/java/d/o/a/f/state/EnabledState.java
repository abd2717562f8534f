/*
 * Mutable wrapper around one enabled flag, given at construction and replaceable by setEnabled.
 */
package d.o.a.f.state;

public class EnabledState {
    public boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
