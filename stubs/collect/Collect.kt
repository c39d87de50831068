// Stand-in for the media library's frozen lists (outside the project), on Guava's ImmutableList.
@file:Suppress("UNCHECKED_CAST")

package collect

import com.google.common.collect.ImmutableList

class FrozenList private constructor(values: Collection<*>) : List<Any?> by ImmutableList.copyOf(values as Collection<Any>) {
    companion object {
        @JvmStatic
        fun copyOf(values: Collection<*>) = FrozenList(values)
    }
}

class FrozenListBuilder {
    private val builder = ImmutableList.builder<Any>()

    fun add(value: Any?): FrozenListBuilder {
        builder.add(value!!)
        return this
    }

    fun build(): List<Any?> = builder.build()
}

class ArrayFrozenList(values: List<Any?>) : List<Any?> by ImmutableList.copyOf(values as Collection<Any>)
