package com.dratelin.core.utils.android

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out a field that a superclass also declares under the same name, so Gson does not meet
 * two fields of one name.
 */
class SuperclassExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(field: FieldAttributes): Boolean {
        // The subclass copy is the one skipped. Without this, Gson throws when a class declares
        // two JSON fields of one name.
        return isFieldInSuperclass(field.declaringClass, field.name)
    }

    private fun isFieldInSuperclass(subclass: Class<*>, fieldName: String): Boolean {
        var superclass: Class<*>? = subclass.superclass
        while (superclass != null) {
            // declaredFields includes private and static fields, so those names count too. The
            // walk goes up to Object.
            if (superclass.declaredFields.any { it.name == fieldName }) {
                return true
            }
            superclass = superclass.superclass
        }
        return false
    }
}
