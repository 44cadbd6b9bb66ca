/*
 * Abstract java.util.Observable base, typed by a view and an element type, adding no members.
 */
package app.observable;

import android.view.View;

import java.util.Observable;

public abstract class ObservableView<T extends View, E> extends Observable {

}
