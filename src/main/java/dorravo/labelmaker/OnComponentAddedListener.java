/*
 * Callbacks a component uses to report an added item, selected text and a chosen font.
 */
package dorravo.labelmaker;

import android.graphics.Typeface;

public interface OnComponentAddedListener {

    void onAnyItemAdded(int defaultTextColor, int value);

    void onTextSelected(String text, Boolean status);

    void onFontSelected(Typeface font);
}
