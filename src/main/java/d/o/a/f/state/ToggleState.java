/*
 * Wraps a single enabled flag set at construction; setEnabled changes it afterwards.
 */
package d.o.a.f.state;

public class ToggleState {
    public boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
