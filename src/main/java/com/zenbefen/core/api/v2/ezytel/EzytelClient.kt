/*
 * Declares four unary gRPC methods on the ezytel service for Wire's GrpcClient to implement. Each
 * one returns a single-use call whose request and reply adapters are named in its annotation.
 */
package com.zenbefen.core.api.v2.ezytel

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service
import com.squareup.wire.WireRpc

public interface EzytelClient : Service {
  @WireRpc(
    path = "/ezytel.Ezytel/GetChannelInfo",
    requestAdapter = "com.zenbefen.core.api.v2.ezytel.ChannelInfoRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.ezytel.ChannelInfo#ADAPTER",
    sourceFile = "v2/ezytel/ezytel.proto",
  )
  /**
   * ChannelInfoRequest carries channel_id and last_read.
   */
  public fun GetChannelInfo(): GrpcCall<ChannelInfoRequest, ChannelInfo>

  @WireRpc(
    path = "/ezytel.Ezytel/GetChannelMessages",
    requestAdapter = "com.zenbefen.core.api.v2.ezytel.ChannelMessagesRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.ezytel.ChannelMessagesResponse#ADAPTER",
    sourceFile = "v2/ezytel/ezytel.proto",
  )
  public fun GetChannelMessages(): GrpcCall<ChannelMessagesRequest, ChannelMessagesResponse>

  @WireRpc(
    path = "/ezytel.Ezytel/ParseChannels",
    requestAdapter = "com.zenbefen.core.api.v2.ezytel.ParseChannelsRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.ezytel.ParseChannelsResponse#ADAPTER",
    sourceFile = "v2/ezytel/ezytel.proto",
  )
  /**
   * Takes free text in ParseChannelsRequest; the reply's channel_ids can be fed to GetChannelInfo,
   * as the example does with the first id.
   */
  public fun ParseChannels(): GrpcCall<ParseChannelsRequest, ParseChannelsResponse>

  @WireRpc(
    path = "/ezytel.Ezytel/ProxyImage",
    requestAdapter = "com.zenbefen.core.api.v2.ezytel.ProxyImageRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.ezytel.ProxyImageResponse#ADAPTER",
    sourceFile = "v2/ezytel/ezytel.proto",
  )
  public fun ProxyImage(): GrpcCall<ProxyImageRequest, ProxyImageResponse>
}
