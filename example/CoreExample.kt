// The README's example: starts the core stand-in and talks to it through the app's three gRPC
// clients, printing each answer.
import com.squareup.wire.GrpcClient
import com.zenbefen.core.api.extension.EditExtensionRequest
import com.zenbefen.core.api.extension.ExtensionHostServiceClient
import com.zenbefen.core.api.extension.ExtensionMsg
import com.zenbefen.core.api.extension.ExtensionRequest
import com.zenbefen.core.api.v2.ezytel.ChannelInfoRequest
import com.zenbefen.core.api.v2.ezytel.EzytelClient
import com.zenbefen.core.api.v2.ezytel.ParseChannelsRequest
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.profile.AddProfileRequest
import com.zenbefen.core.api.v2.profile.ProfileRequest
import com.zenbefen.core.api.v2.profile.ProfileServiceClient
import corestub.Channel
import corestub.CoreServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol

/** A gRPC client the way Wire builds one: OkHttp speaking HTTP/2 with prior knowledge. */
fun coreGrpcClient(baseUrl: String): GrpcClient = GrpcClient.Builder()
    .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
    .baseUrl(baseUrl)
    .build()

fun main() {
    // Starts a CoreServer seeded with a single extension whose id is warp; EditExtension, Connect,
    // GetUI and Close below all name that same id.
    val core = CoreServer(listOf(ExtensionMsg("warp", "Warp", "WireGuard through Warp", false))).start()
    // Registers a channel under the id named in the link that ParseChannels reads below, before
    // any client call is made.
    core.channels["zenbefen_news"] = Channel("Zenbefen News", "Release notes", listOf("v1 is out", "v2 adds extensions"))
    try {
        val grpc = coreGrpcClient(core.baseUrl)
        val profiles = grpc.create(ProfileServiceClient::class)
        println(profiles.AddProfile().executeBlocking(AddProfileRequest(url = "https://sub.example/home", name = "home")))
        // The !! throws NullPointerException if the reply has no profile; the profile's id is
        // needed for SetActiveProfile.
        val work = profiles.AddProfile().executeBlocking(AddProfileRequest(url = "https://sub.example/work", name = "work")).profile!!
        println(work)
        println(profiles.GetAllProfiles().executeBlocking(Empty()))
        println(profiles.SetActiveProfile().executeBlocking(ProfileRequest(id = work.id)))
        println(profiles.GetActiveProfile().executeBlocking(Empty()))
        // Deletes by name rather than id, here the first profile added.
        println(profiles.DeleteProfile().executeBlocking(ProfileRequest(name = "home")))

        val ezytel = grpc.create(EzytelClient::class)
        val parsed = ezytel.ParseChannels().executeBlocking(ParseChannelsRequest("Follow https://t.me/zenbefen_news and @other_channel"))
        println(parsed)
        // first() throws NoSuchElementException when parsing found no channel ids.
        println(ezytel.GetChannelInfo().executeBlocking(ChannelInfoRequest(channel_id = parsed.channel_ids.first(), last_read = 1)))

        val extensions = grpc.create(ExtensionHostServiceClient::class)
        println(extensions.ListExtensions().executeBlocking(Empty()))
        println(extensions.EditExtension().executeBlocking(EditExtensionRequest("warp", enable = true)))
        runBlocking {
            // executeIn ties the streaming call to this runBlocking scope and hands back a send
            // channel and a receive channel.
            val (requests, responses) = extensions.Connect().executeIn(this)
            requests.send(ExtensionRequest("warp"))
            // Each pass makes a new GetUI call, since a Wire call runs only once; the loop waits
            // 20 ms between tries while the reply still begins with that text.
            while (extensions.GetUI().execute(ExtensionRequest("warp", mapOf("license" to "none"))).message.startsWith("ui sent to 0")) {
                kotlinx.coroutines.delay(20)
            }
            // receive suspends until the stream delivers a response.
            println(responses.receive())
            println(extensions.Close().execute(ExtensionRequest("warp")))
            // Closing the request channel ends the client half of the stream.
            requests.close()
        }
    } finally {
        // Runs even when a call throws, so the server is always stopped.
        core.stop()
    }
}
