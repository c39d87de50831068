// Stand-in for the app's core (a native library that can't be had here): a small gRPC server on
// loopback that serves the paths the app's Grpc*Client classes call, with the messages' own Wire
// adapters. It keeps profiles, channels and extensions in memory and computes every answer from
// the requests it gets. Host and port come from the settings zenbefen.core.host and
// zenbefen.core.port (system properties, else ZENBEFEN_CORE_HOST / ZENBEFEN_CORE_PORT).
package corestub

import com.squareup.wire.ProtoAdapter
import com.zenbefen.core.api.extension.EditExtensionRequest
import com.zenbefen.core.api.extension.ExtensionActionResult
import com.zenbefen.core.api.extension.ExtensionList
import com.zenbefen.core.api.extension.ExtensionMsg
import com.zenbefen.core.api.extension.ExtensionRequest
import com.zenbefen.core.api.extension.ExtensionResponse
import com.zenbefen.core.api.extension.ExtensionResponseType
import com.zenbefen.core.api.extension.SendExtensionDataRequest
import com.zenbefen.core.api.v2.ezytel.ChannelInfo
import com.zenbefen.core.api.v2.ezytel.ChannelInfoRequest
import com.zenbefen.core.api.v2.ezytel.ChannelMessagesRequest
import com.zenbefen.core.api.v2.ezytel.ChannelMessagesResponse
import com.zenbefen.core.api.v2.ezytel.ParseChannelsRequest
import com.zenbefen.core.api.v2.ezytel.ParseChannelsResponse
import com.zenbefen.core.api.v2.ezytel.ProxyImageRequest
import com.zenbefen.core.api.v2.ezytel.ProxyImageResponse
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.zenbefen.core.api.v2.profile.AddProfileRequest
import com.zenbefen.core.api.v2.profile.MultiProfilesResponse
import com.zenbefen.core.api.v2.profile.ProfileEntity
import com.zenbefen.core.api.v2.profile.ProfileRequest
import com.zenbefen.core.api.v2.profile.ProfileResponse
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

/** A channel as the stand-in holds it: its description and posts, oldest first. */
class Channel(val name: String, val description: String, val posts: List<String>)

class CoreServer(
    extensions: List<ExtensionMsg> = emptyList(),
    val channels: MutableMap<String, Channel> = ConcurrentHashMap(),
) {
    private val profiles = LinkedHashMap<String, ProfileEntity>()
    private var activeId: String? = null
    private val nextId = AtomicLong()
    private val extensions = LinkedHashMap(extensions.associateBy { it.id })
    private val extensionData = HashMap<String, Map<String, String>>()
    private val streams = CopyOnWriteArrayList<Pair<String, StreamObserver<ExtensionResponse>>>()
    private lateinit var server: Server

    val host: String = setting("zenbefen.core.host", "ZENBEFEN_CORE_HOST") ?: "localhost"

    val baseUrl: String get() = "http://$host:${server.port}"

    fun start(): CoreServer {
        val port = setting("zenbefen.core.port", "ZENBEFEN_CORE_PORT")?.toInt() ?: 17078
        server = NettyServerBuilder.forAddress(InetSocketAddress(host, port))
            .addService(profileService())
            .addService(ezytelService())
            .addService(extensionService())
            .build()
            .start()
        return this
    }

    fun stop() {
        server.shutdownNow().awaitTermination()
    }

    // ProfileService

    private fun profileService() = ServerServiceDefinition.builder("profile.ProfileService")
        .unary("profile.ProfileService/GetAllProfiles", Empty.ADAPTER, MultiProfilesResponse.ADAPTER) {
            synchronized(profiles) { MultiProfilesResponse(profiles.values.toList()) }
        }
        .unary("profile.ProfileService/GetProfile", ProfileRequest.ADAPTER, ProfileResponse.ADAPTER) { request ->
            synchronized(profiles) { profileAnswer(find(request)) }
        }
        .unary("profile.ProfileService/GetActiveProfile", Empty.ADAPTER, ProfileResponse.ADAPTER) {
            synchronized(profiles) { profileAnswer(profiles[activeId], "no active profile") }
        }
        .unary("profile.ProfileService/AddProfile", AddProfileRequest.ADAPTER, ProfileResponse.ADAPTER) { request ->
            synchronized(profiles) {
                val id = "p" + nextId.incrementAndGet()
                val name = request.name.ifEmpty { request.url.substringAfterLast('/').ifEmpty { id } }
                val profile = ProfileEntity(id = id, name = name, url = request.url, last_update = System.currentTimeMillis())
                profiles[id] = profile
                if (request.mark_as_active || activeId == null) activeId = id
                ProfileResponse(profile = profile)
            }
        }
        .unary("profile.ProfileService/UpdateProfile", ProfileEntity.ADAPTER, ProfileResponse.ADAPTER) { profile ->
            synchronized(profiles) {
                if (profiles.containsKey(profile.id)) {
                    profiles[profile.id] = profile
                    ProfileResponse(profile = profile)
                } else {
                    profileAnswer(null)
                }
            }
        }
        .unary("profile.ProfileService/DeleteProfile", ProfileRequest.ADAPTER, Response.ADAPTER) { request ->
            synchronized(profiles) {
                val profile = find(request) ?: return@unary notFound(request)
                profiles.remove(profile.id)
                if (activeId == profile.id) activeId = profiles.keys.firstOrNull()
                Response(message = "deleted ${profile.id}")
            }
        }
        .unary("profile.ProfileService/SetActiveProfile", ProfileRequest.ADAPTER, Response.ADAPTER) { request ->
            synchronized(profiles) {
                val profile = find(request) ?: return@unary notFound(request)
                activeId = profile.id
                Response(message = "active ${profile.id}")
            }
        }
        .build()

    private fun find(request: ProfileRequest): ProfileEntity? = profiles.values.firstOrNull {
        (request.id.isNotEmpty() && it.id == request.id) ||
            (request.id.isEmpty() && request.name.isNotEmpty() && it.name == request.name) ||
            (request.id.isEmpty() && request.name.isEmpty() && request.url.isNotEmpty() && it.url == request.url)
    }

    private fun profileAnswer(profile: ProfileEntity?, missing: String = "profile not found") =
        if (profile == null) ProfileResponse(response_code = ResponseCode.FAILED, message = missing) else ProfileResponse(profile = profile)

    private fun notFound(request: ProfileRequest) =
        Response(ResponseCode.FAILED, "profile not found: " + request.id.ifEmpty { request.name.ifEmpty { request.url } })

    // Ezytel

    private fun ezytelService() = ServerServiceDefinition.builder("ezytel.Ezytel")
        .unary("ezytel.Ezytel/ParseChannels", ParseChannelsRequest.ADAPTER, ParseChannelsResponse.ADAPTER) { request ->
            ParseChannelsResponse(CHANNEL_ID.findAll(request.raw).map { it.groupValues[1] }.distinct().toList())
        }
        .unary("ezytel.Ezytel/GetChannelInfo", ChannelInfoRequest.ADAPTER, ChannelInfo.ADAPTER) { request ->
            val channel = channels[request.channel_id] ?: return@unary ChannelInfo(name = request.channel_id, ok = false)
            val unread = (channel.posts.size - request.last_read).coerceAtLeast(0)
            ChannelInfo(name = channel.name, description = channel.description, last_post_id = channel.posts.size.toLong(), newmsg = unread.toString(), ok = true)
        }
        .unary("ezytel.Ezytel/GetChannelMessages", ChannelMessagesRequest.ADAPTER, ChannelMessagesResponse.ADAPTER) { request ->
            val posts = channels[request.channel_id]?.posts.orEmpty()
            val before = if (request.before > 0) request.before.toInt() - 1 else posts.size
            val html = posts.take(before.coerceIn(0, posts.size)).withIndex()
                .joinToString("") { (i, post) -> "<div data-post=\"${i + 1}\">$post</div>" }
            ChannelMessagesResponse(html = html, last_post_id = posts.size.toLong())
        }
        .unary("ezytel.Ezytel/ProxyImage", ProxyImageRequest.ADAPTER, ProxyImageResponse.ADAPTER) { request ->
            val url = request.hex_url.decodeHex().utf8()
            val connection = URL(url).openConnection()
            val bytes = connection.getInputStream().use { it.readBytes() }
            ProxyImageResponse(data_ = bytes.toByteString(), content_type = connection.contentType.orEmpty(), cache_name = request.hex_url.takeLast(16))
        }
        .build()

    // ExtensionHostService

    private fun extensionService() = ServerServiceDefinition.builder("extension.ExtensionHostService")
        .unary("extension.ExtensionHostService/ListExtensions", Empty.ADAPTER, ExtensionList.ADAPTER) {
            synchronized(extensions) { ExtensionList(extensions.values.toList()) }
        }
        .unary("extension.ExtensionHostService/EditExtension", EditExtensionRequest.ADAPTER, ExtensionActionResult.ADAPTER) { request ->
            synchronized(extensions) {
                val extension = extensions[request.extension_id] ?: return@unary unknown(request.extension_id)
                extensions[extension.id] = extension.copy(enable = request.enable)
                ExtensionActionResult(extension.id, message = if (request.enable) "enabled" else "disabled")
            }
        }
        .unary("extension.ExtensionHostService/GetUI", ExtensionRequest.ADAPTER, ExtensionActionResult.ADAPTER) { request ->
            sendUi(request.extension_id, request.data_)
        }
        .unary("extension.ExtensionHostService/SubmitForm", SendExtensionDataRequest.ADAPTER, ExtensionActionResult.ADAPTER) { request ->
            sendUi(request.extension_id, request.data_ + ("button" to request.button))
        }
        .unary("extension.ExtensionHostService/Close", ExtensionRequest.ADAPTER, ExtensionActionResult.ADAPTER) { request ->
            if (synchronized(extensions) { extensions[request.extension_id] } == null) return@unary unknown(request.extension_id)
            for (stream in streams.filter { it.first == request.extension_id }) {
                stream.second.onNext(ExtensionResponse(ExtensionResponseType.END, request.extension_id))
                stream.second.onCompleted()
                streams.remove(stream)
            }
            ExtensionActionResult(request.extension_id, message = "closed")
        }
        .addMethod(
            method("extension.ExtensionHostService/Connect", ExtensionRequest.ADAPTER, ExtensionResponse.ADAPTER, MethodDescriptor.MethodType.BIDI_STREAMING),
            ServerCalls.asyncBidiStreamingCall { responses ->
                object : StreamObserver<ExtensionRequest> {
                    override fun onNext(request: ExtensionRequest) {
                        streams.add(request.extension_id to responses)
                    }

                    override fun onError(t: Throwable) {
                        streams.removeIf { it.second === responses }
                    }

                    override fun onCompleted() {
                        if (streams.removeIf { it.second === responses }) responses.onCompleted()
                    }
                }
            },
        )
        .build()

    /** Sends the extension's UI, built from its state and the data it was given, to its streams. */
    private fun sendUi(id: String, data: Map<String, String>): ExtensionActionResult {
        val ui = synchronized(extensions) {
            val extension = extensions[id] ?: return unknown(id)
            val state = extensionData.getOrDefault(id, emptyMap()) + data
            extensionData[id] = state
            val fields = state.entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" }
            "{\"title\":\"${extension.title}\",\"enabled\":${extension.enable},\"fields\":{$fields}}"
        }
        val listeners = streams.filter { it.first == id }
        listeners.forEach { it.second.onNext(ExtensionResponse(ExtensionResponseType.UPDATE_UI, id, ui)) }
        return ExtensionActionResult(id, message = "ui sent to ${listeners.size} stream(s)")
    }

    private fun unknown(id: String) = ExtensionActionResult(id, ResponseCode.FAILED, "extension not found: $id")

    companion object {
        private val CHANNEL_ID = Regex("""(?:t\.me/(?:s/)?|@)([A-Za-z][A-Za-z0-9_]{3,31})""")

        private fun setting(property: String, variable: String): String? =
            System.getProperty(property) ?: System.getenv(variable)

        private fun <T : Any> marshaller(adapter: ProtoAdapter<T>) = object : MethodDescriptor.Marshaller<T> {
            override fun stream(value: T): InputStream = adapter.encode(value).inputStream()

            override fun parse(stream: InputStream): T = adapter.decode(stream)
        }

        private fun <Q : Any, A : Any> method(path: String, request: ProtoAdapter<Q>, response: ProtoAdapter<A>, type: MethodDescriptor.MethodType) =
            MethodDescriptor.newBuilder(marshaller(request), marshaller(response))
                .setFullMethodName(path)
                .setType(type)
                .build()

        private fun <Q : Any, A : Any> ServerServiceDefinition.Builder.unary(
            path: String,
            request: ProtoAdapter<Q>,
            response: ProtoAdapter<A>,
            answer: (Q) -> A,
        ): ServerServiceDefinition.Builder = addMethod(
            method(path, request, response, MethodDescriptor.MethodType.UNARY),
            ServerCalls.asyncUnaryCall { value, observer ->
                observer.onNext(answer(value))
                observer.onCompleted()
            },
        )
    }
}
