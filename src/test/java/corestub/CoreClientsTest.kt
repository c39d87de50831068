/*
 * Runs the app's gRPC clients for the profile, Ezytel and extension-host services against an
 * in-memory CoreServer on loopback. Before each test, start() boots a fresh server with two
 * extensions and builds one client per service from its base URL. After each test, stop() shuts
 * the server down and clears the port property, so no state carries between tests. Each test calls
 * through the clients and checks the answers the server computes from the requests.
 */
package corestub

import com.sun.net.httpserver.HttpServer
import com.zenbefen.core.api.extension.EditExtensionRequest
import com.zenbefen.core.api.extension.ExtensionHostServiceClient
import com.zenbefen.core.api.extension.ExtensionMsg
import com.zenbefen.core.api.extension.ExtensionRequest
import com.zenbefen.core.api.extension.ExtensionResponseType
import com.zenbefen.core.api.v2.ezytel.ChannelInfoRequest
import com.zenbefen.core.api.v2.ezytel.ChannelMessagesRequest
import com.zenbefen.core.api.v2.ezytel.EzytelClient
import com.zenbefen.core.api.v2.ezytel.ParseChannelsRequest
import com.zenbefen.core.api.v2.ezytel.ProxyImageRequest
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.zenbefen.core.api.v2.profile.AddProfileRequest
import com.zenbefen.core.api.v2.profile.ProfileRequest
import com.zenbefen.core.api.v2.profile.ProfileServiceClient
import coreGrpcClient
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class CoreClientsTest {
    private lateinit var core: CoreServer
    private lateinit var profiles: ProfileServiceClient
    private lateinit var ezytel: EzytelClient
    private lateinit var extensions: ExtensionHostServiceClient

    @Before
    fun start() {
        // Port 0 makes the server bind any free port, and baseUrl reads the bound port back from
        // the running server, so runs don't clash on the default port.
        System.setProperty("zenbefen.core.port", "0")
        // Only "ads" starts enabled, and the server keeps this order, which the extension test
        // checks.
        core = CoreServer(listOf(ExtensionMsg("warp", "Warp"), ExtensionMsg("ads", "Ad block", enable = true))).start()
        val grpc = coreGrpcClient(core.baseUrl)
        profiles = grpc.create(ProfileServiceClient::class)
        ezytel = grpc.create(EzytelClient::class)
        extensions = grpc.create(ExtensionHostServiceClient::class)
    }

    @After
    fun stop() {
        core.stop()
        System.clearProperty("zenbefen.core.port")
    }

    @Test
    fun profilesAreAddedListedActivatedAndDeleted() {
        // No name is sent, so the server uses the URL's last path segment, "home". As the first
        // profile, it also becomes the active one.
        val home = profiles.AddProfile().executeBlocking(AddProfileRequest(url = "https://sub.test/home")).profile!!
        val work = profiles.AddProfile().executeBlocking(AddProfileRequest(url = "https://sub.test/w", name = "work")).profile!!
        assertEquals("home", home.name)
        assertEquals(listOf(home, work), profiles.GetAllProfiles().executeBlocking(Empty()).profiles)
        assertEquals(home, profiles.GetActiveProfile().executeBlocking(Empty()).profile)
        // Only the URL is set, so the server looks the profile up by URL.
        assertEquals(ResponseCode.OK, profiles.SetActiveProfile().executeBlocking(ProfileRequest(url = work.url)).code)
        assertEquals(work, profiles.GetActiveProfile().executeBlocking(Empty()).profile)
        // Deleting the active profile makes the first remaining profile active, which the last
        // assertion checks.
        assertEquals(ResponseCode.OK, profiles.DeleteProfile().executeBlocking(ProfileRequest(id = work.id)).code)
        assertEquals(listOf(home), profiles.GetAllProfiles().executeBlocking(Empty()).profiles)
        assertEquals(home, profiles.GetActiveProfile().executeBlocking(Empty()).profile)
    }

    @Test
    fun unknownProfileIdFails() {
        // No profile exists in this test, so GetProfile answers FAILED with no profile instead of
        // raising an error.
        val answer = profiles.GetProfile().executeBlocking(ProfileRequest(id = "p9"))
        assertEquals(ResponseCode.FAILED, answer.response_code)
        assertEquals(null, answer.profile)
        assertEquals(ResponseCode.FAILED, profiles.DeleteProfile().executeBlocking(ProfileRequest(id = "p9")).code)
    }

    @Test
    fun channelsAreParsedReadAndImagesProxied() {
        core.channels["news_room"] = Channel("News", "daily", listOf("one", "two", "three"))
        // Both links name news_room and merge into one id. "@x" is too short for the id pattern,
        // which needs four to thirty-two characters.
        val ids = ezytel.ParseChannels().executeBlocking(ParseChannelsRequest("see t.me/s/news_room, @news_room and @x")).channel_ids
        assertEquals(listOf("news_room"), ids)
        val info = ezytel.GetChannelInfo().executeBlocking(ChannelInfoRequest(channel_id = "news_room", last_read = 1))
        // Three posts with last_read 1 give newmsg 3 - 1 = 2, and last_post_id is the post count,
        // 3.
        assertEquals(listOf("News", "2", "3"), listOf(info.name, info.newmsg, info.last_post_id.toString()))
        assertTrue(info.ok)
        assertFalse(ezytel.GetChannelInfo().executeBlocking(ChannelInfoRequest(channel_id = "gone_channel")).ok)
        // before = 3 keeps the first 3 - 1 = 2 posts, each tagged with its 1-based number.
        val older = ezytel.GetChannelMessages().executeBlocking(ChannelMessagesRequest(channel_id = "news_room", before = 3))
        assertEquals("<div data-post=\"1\">one</div><div data-post=\"2\">two</div>", older.html)

        val image = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        image.createContext("/a.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, 4)
            exchange.responseBody.use { it.write("PNG!".toByteArray()) }
        }
        image.start()
        try {
            val url = "http://${image.address.hostString}:${image.address.port}/a.png"
            // The URL is sent as the hex of its UTF-8 bytes. The server decodes it, fetches it and
            // returns the body and Content-Type.
            val proxied = ezytel.ProxyImage().executeBlocking(ProxyImageRequest(url.encodeUtf8().hex()))
            assertEquals("PNG!", proxied.data_.utf8())
            assertEquals("image/png", proxied.content_type)
        } finally {
            image.stop(0)
        }
    }

    @Test
    fun extensionsAreEditedAndSendTheirUiOnConnect(): Unit = runBlocking {
        assertEquals(listOf("warp", "ads"), extensions.ListExtensions().execute(Empty()).extensions.map { it.id })
        extensions.EditExtension().execute(EditExtensionRequest("warp", enable = true))
        assertTrue(extensions.ListExtensions().execute(Empty()).extensions.first().enable)

        // The server attaches this response stream to an extension only when a request naming it
        // arrives, so "warp" must be sent first.
        val (requests, responses) = extensions.Connect().executeIn(this)
        requests.send(ExtensionRequest("warp"))
        withTimeout(10_000) {
            // Registration is asynchronous, so GetUI is polled every 20 ms until its reply counts
            // at least one stream. Earlier calls reach no stream, so the first response received
            // comes from the call that found it. Resending key=k1 leaves the stored fields
            // unchanged.
            while (extensions.GetUI().execute(ExtensionRequest("warp", mapOf("key" to "k1"))).message.startsWith("ui sent to 0")) delay(20)
        }
        val ui = responses.receive()
        assertEquals(ExtensionResponseType.UPDATE_UI, ui.type)
        // The title comes from the extension list, "enabled" from the edit above, and the fields
        // from the data GetUI merged.
        assertEquals("{\"title\":\"Warp\",\"enabled\":true,\"fields\":{\"key\":\"k1\"}}", ui.json_ui)
        assertEquals(ResponseCode.OK, extensions.Close().execute(ExtensionRequest("warp")).code)
        // Close sends END on each of the extension's streams, then completes and drops them.
        assertEquals(ExtensionResponseType.END, responses.receive().type)
        requests.close()
    }

    @Test
    fun unknownExtensionFails(): Unit = runBlocking {
        for (call in listOf(extensions.GetUI(), extensions.Close())) {
            assertEquals(ResponseCode.FAILED, call.execute(ExtensionRequest("nope")).code)
        }
        assertEquals(ResponseCode.FAILED, extensions.EditExtension().execute(EditExtensionRequest("nope", true)).code)
    }
}
