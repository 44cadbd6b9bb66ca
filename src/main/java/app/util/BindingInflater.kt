/*
 * Gathers small shared helpers. Both toArray extensions trust a collection's iterator over its
 * size, trimming or growing the array through grownCapacity when the counts differ. createBinding
 * finds a ViewBinding by reflection, toggleMask XORs an Okio buffer in place, and CommonUtils acts
 * as an item animation, a map-producing Gson constructor and a no-op SLF4J logger factory.
 */
@file:JvmName("BindingInflater")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.animation.BaseAnimation
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.ConstructorConstructor
import okio.Buffer
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.internal.Symbol
import org.slf4j.Logger
import org.slf4j.ILoggerFactory
import org.slf4j.helpers.NOPLogger

var application: Application? = null

val INSTANCE = CommonUtils()

val EMPTY_ARRAY = arrayOf<Any?>()

val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

val LIST_EMPTY: Any = Symbol("LIST_EMPTY")

/**
 * Size only sets the first array length: with size 3 but 2 elements, the loop stops at nextSize 2
 * and returns copyOf(2); with extra elements the array grows.
 */
fun Collection<*>.toArray(): Array<Any?> {
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        val nextSize = index + 1
        result[index] = iterator.next()
        if (nextSize >= result.size) {
            if (!iterator.hasNext()) return result
            result = result.copyOf(grownCapacity(nextSize))
        } else if (!iterator.hasNext()) {
            return result.copyOf(nextSize)
        }
        index = nextSize
    }
}

// Grows a full array by about half, capped at Int.MAX_VALUE - 2
private fun grownCapacity(size: Int): Int {
    // ushr reads the product as unsigned, so size 1,000,000,000 gives 1,500,000,000 although
    // 3,000,000,001 overflows Int; only a product past 2^32 falls to size or below and takes the
    // cap.
    var newSize = (size * 3 + 1) ushr 1
    if (newSize <= size) {
        if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
    }
    return newSize
}

// Walks up the class hierarchy to the ViewBinding type argument and calls its static inflate method
fun <B : ViewBinding> createBinding(
    owner: Any,
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
): B {
    var clazz: Class<*> = owner.javaClass
    var bindingClass: Class<*>? = null
    // Climbs superclasses until one has a ViewBinding type argument; interfaces are not searched,
    // and if none is found the climb reaches Object and the cast of its null superclass throws.
    while (bindingClass == null) {
        val genericSuperclass = clazz.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val types = genericSuperclass.actualTypeArguments
            for (type in types) {
                val candidate = when (type) {
                    is Class<*> -> type
                    is ParameterizedType -> type.rawType as? Class<*>
                    else -> null
                } ?: continue
                if (ViewBinding::class.java.isAssignableFrom(candidate)) {
                    bindingClass = candidate
                    break
                }
            }
        }
        clazz = clazz.superclass as Class<*>
    }
    // Requires a static inflate(LayoutInflater, ViewGroup, boolean), which is why invoke gets a
    // null receiver.
    val inflate = bindingClass!!.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, container, attachToParent) as B
}

suspend fun delay(timeMillis: Long) {
    // Returns without suspending for zero or negative times.
    if (timeMillis <= 0L) return
    kotlinx.coroutines.delay(timeMillis)
}

fun report(msg: String) {
    System.err.println("SLF4J: $msg")
}

fun report(msg: String, t: Throwable) {
    System.err.println(msg)
    System.err.println("Reported exception:")
    t.printStackTrace()
}

/**
 * Follows the Collection.toArray(T[]) contract: the given array is filled when large enough,
 * otherwise a new array of its component type is made.
 */
fun Collection<*>.toArray(os: Array<Any?>): Array<out Any?> {
    if (size == 0) {
        if (os.size > 0) {
            os[0] = null
        }
        return os
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (os.size > 0) {
            os[0] = null
        }
        return os
    }
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= os.size) {
        os
    } else {
        java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        val nextSize = index + 1
        result[index] = iterator.next()
        if (nextSize >= result.size) {
            if (!iterator.hasNext()) return result
            result = result.copyOf(grownCapacity(nextSize))
        } else if (!iterator.hasNext()) {
            if (result === os) {
                // Nulls the slot after the last element, so 3 elements in an os of length 5 set
                // os[3] to null.
                os[nextSize] = null
                return os
            }
            return result.copyOf(nextSize)
        }
        index = nextSize
    }
}

// XORs every byte reachable through the cursor with the repeating key
fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    val keyLength = key.size
    var keyIndex = 0
    do {
        val data = cursor.data
        var i = cursor.start
        val end = cursor.end
        if (data != null) {
            while (i < end) {
                // keyIndex carries over between segments so the key keeps cycling across segment
                // edges; an empty key fails here by division by zero once any byte is present.
                keyIndex %= keyLength
                data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
        }
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

open class CommonUtils() : BaseAnimation, ObjectConstructor<Any>, ILoggerFactory {

    constructor(source: ConstructorConstructor) : this()

    override fun animators(view: View): Array<Animator> {
        // Slides the view in from one full root width to the left over 400 ms, slowing toward the
        // end.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.duration = 400L
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }

    override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

    /**
     * Each call returns a new empty insertion-ordered map.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()
}
