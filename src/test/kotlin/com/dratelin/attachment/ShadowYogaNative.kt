package com.dratelin.attachment

import com.facebook.yoga.YogaNative
import com.facebook.yoga.YogaNodeJNIBase
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Yoga (Litho's layout engine) is a native library that can't load under Robolectric. This stands in for its
 * native half with a plain box layout: every node takes the size set on it (width, height or their maximum) or else
 * its parent's box, at the parent's top-left corner. Enough for a screen whose Litho tree is one mounted view.
 */
@Implements(YogaNative::class)
class ShadowYogaNative {
    /**
     * Every config and node gets a new handle counting up from 1, never reused. The sizes set on a
     * node are kept under its handle.
     */
    companion object {
        private var next = 0L
        private val sizes = HashMap<Long, FloatArray>()

        /**
         * Slots are width, height, max width and max height. NaN means not set.
         */
        private fun size(node: Long) = sizes.getOrPut(node) { floatArrayOf(Float.NaN, Float.NaN, Float.NaN, Float.NaN) }

        /**
         * Replaces the class's static initializer, so the native library is never loaded.
         */
        @Implementation @JvmStatic fun __staticInitializer__() = Unit
        @Implementation @JvmStatic fun jni_YGConfigNewJNI(): Long = ++next
        @Implementation @JvmStatic fun jni_YGNodeNewJNI(): Long = ++next
        @Implementation @JvmStatic fun jni_YGNodeNewWithConfigJNI(config: Long): Long = ++next
        /**
         * The clone gets its own copy of the sizes, so a later change to either node leaves the
         * other alone.
         */
        @Implementation @JvmStatic fun jni_YGNodeCloneJNI(node: Long): Long = (++next).also { sizes[it] = size(node).copyOf() }
        @Implementation @JvmStatic fun jni_YGNodeStyleSetWidthJNI(node: Long, v: Float) { size(node)[0] = v }
        @Implementation @JvmStatic fun jni_YGNodeStyleSetHeightJNI(node: Long, v: Float) { size(node)[1] = v }
        @Implementation @JvmStatic fun jni_YGNodeStyleSetMaxWidthJNI(node: Long, v: Float) { size(node)[2] = v }
        @Implementation @JvmStatic fun jni_YGNodeStyleSetMaxHeightJNI(node: Long, v: Float) { size(node)[3] = v }

        @Implementation @JvmStatic
        fun jni_YGNodeCalculateLayoutJNI(node: Long, width: Float, height: Float, pointers: LongArray, nodes: Array<YogaNodeJNIBase>) {
            // With no Java node to lay out, nothing is placed.
            val root = nodes.firstOrNull() ?: return
            place(root, node, pick(node, 0, 2, width), pick(node, 1, 3, height))
        }

        /**
         * The set size wins, then the maximum, then the parent's size, else 0. For example, with
         * width unset, max width 200 and parent 320, the result is 200.
         */
        private fun pick(node: Long, set: Int, max: Int, parent: Float): Float {
            val s = size(node)
            return listOf(s[set], s[max], parent).firstOrNull { !it.isNaN() } ?: 0f
        }

        /**
         * The results are written by reflection into YogaNodeJNIBase's fields, where the Java side
         * reads them after layout.
         */
        private fun place(yoga: YogaNodeJNIBase, pointer: Long, w: Float, h: Float) {
            set(yoga, "arr", floatArrayOf(0f, w, h, 0f, 0f, 1f))
            set(yoga, "mHasNewLayout", true)
            @Suppress("UNCHECKED_CAST")
            val children = get(yoga, "mChildren") as List<YogaNodeJNIBase>? ?: return
            children.forEach { child ->
                val p = get(child, "mNativePointer") as Long
                place(child, p, pick(p, 0, 2, w), pick(p, 1, 3, h))
            }
        }

        /**
         * The fields are private, so each lookup makes its field accessible.
         */
        private fun field(name: String) = YogaNodeJNIBase::class.java.getDeclaredField(name).apply { isAccessible = true }
        private fun set(o: Any, name: String, v: Any) = field(name).set(o, v)
        private fun get(o: Any, name: String): Any? = field(name).get(o)
    }
}
