/*
 * Implements EzytelClient on top of a GrpcClient by binding four RPC paths to the adapters of
 * their request and response messages. Each method builds a new GrpcCall every time it is invoked,
 * and message encoding is left to each message's ADAPTER.
 */
package com.zenbefen.core.api.v2.ezytel

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcEzytelClient(
  private val client: GrpcClient,
) : EzytelClient {
  /**
   * The path must match the server's service and method names exactly, or the call reaches no
   * handler.
   */
  override fun GetChannelInfo(): GrpcCall<ChannelInfoRequest, ChannelInfo> = client.newCall(GrpcMethod(
        path = "/ezytel.Ezytel/GetChannelInfo",
        requestAdapter = ChannelInfoRequest.ADAPTER,
        responseAdapter = ChannelInfo.ADAPTER,
      ))

  /**
   * The request is serialized by ChannelMessagesRequest.ADAPTER, so default fields are not sent.
   */
  override fun GetChannelMessages(): GrpcCall<ChannelMessagesRequest, ChannelMessagesResponse> =
      client.newCall(GrpcMethod(
        path = "/ezytel.Ezytel/GetChannelMessages",
        requestAdapter = ChannelMessagesRequest.ADAPTER,
        responseAdapter = ChannelMessagesResponse.ADAPTER,
      ))

  override fun ParseChannels(): GrpcCall<ParseChannelsRequest, ParseChannelsResponse> =
      client.newCall(GrpcMethod(
        path = "/ezytel.Ezytel/ParseChannels",
        requestAdapter = ParseChannelsRequest.ADAPTER,
        responseAdapter = ParseChannelsResponse.ADAPTER,
      ))

  override fun ProxyImage(): GrpcCall<ProxyImageRequest, ProxyImageResponse> =
      client.newCall(GrpcMethod(
        path = "/ezytel.Ezytel/ProxyImage",
        requestAdapter = ProxyImageRequest.ADAPTER,
        responseAdapter = ProxyImageResponse.ADAPTER,
      ))
}
