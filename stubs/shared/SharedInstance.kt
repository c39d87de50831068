// Stand-in for an outside library's shared instance, which the app only creates.
package shared

class SharedInstance
