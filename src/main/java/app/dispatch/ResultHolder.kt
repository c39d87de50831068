package app.dispatch

/** Holds the result that DispatchFunction 5 reads. */
class ResultHolder(@JvmField val result: Any?)
