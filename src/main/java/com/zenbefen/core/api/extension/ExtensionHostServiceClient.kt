/*
 * Declares the extension host's gRPC methods for Wire. GrpcClient.create returns an implementation
 * in which each method hands back a new call bound to its annotation's path, with the named
 * adapters encoding the request and decoding the reply. Five of the six methods are unary
 * GrpcCall, and Connect alone streams both ways. A Wire call object runs once, so each request
 * needs a fresh call from its method.
 */
package com.zenbefen.core.api.extension

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import com.squareup.wire.WireRpc
import com.zenbefen.core.api.v2.hcommon.Empty

public interface ExtensionHostServiceClient : Service {
  @WireRpc(
    path = "/extension.ExtensionHostService/ListExtensions",
    requestAdapter = "com.zenbefen.core.api.v2.hcommon.Empty#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionList#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  public fun ListExtensions(): GrpcCall<Empty, ExtensionList>

  @WireRpc(
    path = "/extension.ExtensionHostService/GetUI",
    requestAdapter = "com.zenbefen.core.api.extension.ExtensionRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionActionResult#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  public fun GetUI(): GrpcCall<ExtensionRequest, ExtensionActionResult>

  @WireRpc(
    path = "/extension.ExtensionHostService/SubmitForm",
    requestAdapter = "com.zenbefen.core.api.extension.SendExtensionDataRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionActionResult#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  public fun SubmitForm(): GrpcCall<SendExtensionDataRequest, ExtensionActionResult>

  @WireRpc(
    path = "/extension.ExtensionHostService/Connect",
    requestAdapter = "com.zenbefen.core.api.extension.ExtensionRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionResponse#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  /**
   * Gives a send channel for requests and a receive channel for responses, usable until the caller
   * closes the send side or the call ends.
   */
  public fun Connect(): GrpcStreamingCall<ExtensionRequest, ExtensionResponse>

  @WireRpc(
    path = "/extension.ExtensionHostService/EditExtension",
    requestAdapter = "com.zenbefen.core.api.extension.EditExtensionRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionActionResult#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  /**
   * The request pairs an extension id with an enable flag; the reply is an ExtensionActionResult,
   * as with GetUI, SubmitForm and Close.
   */
  public fun EditExtension(): GrpcCall<EditExtensionRequest, ExtensionActionResult>

  @WireRpc(
    path = "/extension.ExtensionHostService/Close",
    requestAdapter = "com.zenbefen.core.api.extension.ExtensionRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.extension.ExtensionActionResult#ADAPTER",
    sourceFile = "extension/extension.proto",
  )
  public fun Close(): GrpcCall<ExtensionRequest, ExtensionActionResult>
}
