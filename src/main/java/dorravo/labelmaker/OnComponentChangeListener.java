/*
 * Single callback telling a listener that a component's color changed.
 */
package dorravo.labelmaker;

public interface OnComponentChangeListener {
    void onColorChanged(int color);
}
