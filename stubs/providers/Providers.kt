// Stand-in for the camera library's providers (outside the project), which the app only creates.
package providers

class FactoryProvider

class SurfaceManagerProvider
