/*
 * Read, set and listen to a selected int value.
 */
package app.selection;

import app.callback.IntPairCallback;

public interface Selectable {

    void setListener(IntPairCallback listener);

    int getSelected();

    void setSelect(int selected);
}
