// Stand-ins for obfuscated fragment transition classes that no library serves under these names:
// a fragment's transition state, the transition impl holder, an effect and its controller.
package androidx.fragment.app

class C0_2(@JvmField val c: Fragment)

object q0_2 {
    @JvmField
    var a: Any? = null
}

class m_2(@JvmField val o: Boolean)

class e_2(@JvmField val c: Operation) {
    class Operation(@JvmField val a: Controller)

    /** Completes the effects handed to it. */
    class Controller {
        val completed = ArrayList<e_2>()

        fun c(effect: e_2) {
            completed.add(effect)
        }
    }
}
