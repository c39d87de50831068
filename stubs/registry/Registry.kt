// Stand-in for an outside library's registry of named states: a state, its owner's index and
// the elements whose values it indexes.
package registry

class Index {
    val entries = HashMap<Any?, Any?>()
}

class Model {
    val index = Index()
}

class Owner {
    val model = Model()
    var dirty = false
    var refreshes = 0
        private set

    fun refresh() {
        refreshes++
    }
}

class NamedState(val owner: Owner) {
    var name: String? = null
}

class Target(val value: Any?)

class NameUpdater(val target: Target)

class Element(private val id: Any?, private val value: Any?) {
    fun findValue(): Any? = value

    fun getId(): Any? = id
}
