/*
 * Implements the extension host service client on top of a Wire GrpcClient. Each method pairs a
 * fixed service path with request and response adapters, and returns a new call object on every
 * invocation; the call is not executed yet. Connect is the only streaming method, sending
 * ExtensionRequest messages and receiving a stream of ExtensionResponse messages. The others are
 * single request and response calls, and GetUI, SubmitForm, EditExtension and Close all return
 * ExtensionActionResult.
 */
package com.zenbefen.core.api.extension

import com.zenbefen.core.api.v2.hcommon.Empty
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall

public class GrpcExtensionHostServiceClient(
  private val client: GrpcClient,
) : ExtensionHostServiceClient {
  /**
   * Takes the Empty message, so the request carries no parameters.
   */
  public override fun ListExtensions(): GrpcCall<Empty, ExtensionList> =
      client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/ListExtensions",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = ExtensionList.ADAPTER
  ))

  public override fun GetUI(): GrpcCall<ExtensionRequest, ExtensionActionResult> =
      client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/GetUI",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  public override fun SubmitForm(): GrpcCall<SendExtensionDataRequest, ExtensionActionResult> =
      client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/SubmitForm",
      requestAdapter = SendExtensionDataRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  /**
   * Uses newStreamingCall rather than newCall, so requests and responses flow as two independent
   * streams over one call.
   */
  public override fun Connect(): GrpcStreamingCall<ExtensionRequest, ExtensionResponse> =
      client.newStreamingCall(GrpcMethod(
      path = "/extension.ExtensionHostService/Connect",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionResponse.ADAPTER
  ))

  public override fun EditExtension(): GrpcCall<EditExtensionRequest, ExtensionActionResult> =
      client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/EditExtension",
      requestAdapter = EditExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  /**
   * Close sends the same ExtensionRequest type as GetUI and Connect.
   */
  public override fun Close(): GrpcCall<ExtensionRequest, ExtensionActionResult> =
      client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/Close",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))
}
