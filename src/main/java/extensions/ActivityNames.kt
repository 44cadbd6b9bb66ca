package extensions

import android.app.Activity

/** Whether the activity's class lies under the given package, or is the given class. */
fun Activity.matchesActivityClassName(name: String): Boolean = javaClass.name.startsWith(name)
