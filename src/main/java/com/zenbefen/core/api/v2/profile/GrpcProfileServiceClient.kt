/*
 * Maps each profile service RPC to a GrpcCall on the shared GrpcClient. Each call pairs a method
 * path with the adapters that encode its request and decode its response. Each function builds a
 * new call and does not send anything; the caller supplies the request body when running it.
 */
package com.zenbefen.core.api.v2.profile

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcProfileServiceClient(
  private val client: GrpcClient,
) : ProfileServiceClient {
  /**
   * The server routes on the path string, so it must stay in step with the service definition.
   * Empty.ADAPTER encodes the empty request body.
   */
  override fun GetAllProfiles(): GrpcCall<Empty, MultiProfilesResponse> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/GetAllProfiles",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = MultiProfilesResponse.ADAPTER))

  override fun GetProfile(): GrpcCall<ProfileRequest, ProfileResponse> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/GetProfile",
      requestAdapter = ProfileRequest.ADAPTER,
      responseAdapter = ProfileResponse.ADAPTER))

  override fun GetActiveProfile(): GrpcCall<Empty, ProfileResponse> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/GetActiveProfile",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = ProfileResponse.ADAPTER))

  override fun AddProfile(): GrpcCall<AddProfileRequest, ProfileResponse> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/AddProfile",
      requestAdapter = AddProfileRequest.ADAPTER,
      responseAdapter = ProfileResponse.ADAPTER))

  /**
   * UpdateProfile sends a whole ProfileEntity instead of a request wrapper. It answers with the
   * same ProfileResponse as GetProfile, GetActiveProfile and AddProfile.
   */
  override fun UpdateProfile(): GrpcCall<ProfileEntity, ProfileResponse> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/UpdateProfile",
      requestAdapter = ProfileEntity.ADAPTER,
      responseAdapter = ProfileResponse.ADAPTER))

  /**
   * DeleteProfile and SetActiveProfile take the same ProfileRequest as GetProfile but answer with
   * the shared Response type.
   */
  override fun DeleteProfile(): GrpcCall<ProfileRequest, Response> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/DeleteProfile",
      requestAdapter = ProfileRequest.ADAPTER,
      responseAdapter = Response.ADAPTER))

  override fun SetActiveProfile(): GrpcCall<ProfileRequest, Response> = client.newCall(GrpcMethod(
      path = "/profile.ProfileService/SetActiveProfile",
      requestAdapter = ProfileRequest.ADAPTER,
      responseAdapter = Response.ADAPTER))
}
