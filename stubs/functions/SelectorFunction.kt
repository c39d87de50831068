// Stand-in for an outside library's selector function: [kind] picks what it selects.
package functions

class SelectorFunction(val kind: Int)
