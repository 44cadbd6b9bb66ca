package app.sheet;

import kotlin.jvm.functions.Function1;

/**
 * Contract for a sheet that can be shown, dismissed, made cancelable, and given a callback.
 */
public interface SheetController {

    void show();
    void dismiss();

    void setCallback(Function1<? super SheetController, kotlin.Unit> callback);

    void setCancelable(boolean cancelable);
    void setTouchOutside(boolean cancelable);
}
