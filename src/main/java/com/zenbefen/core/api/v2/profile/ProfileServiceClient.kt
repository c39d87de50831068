package com.zenbefen.core.api.v2.profile

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service
import com.squareup.wire.WireRpc
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response

public interface ProfileServiceClient : Service {
  @WireRpc(
    path = "/profile.ProfileService/GetAllProfiles",
    requestAdapter = "com.zenbefen.core.api.v2.hcommon.Empty#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.profile.MultiProfilesResponse#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun GetAllProfiles(): GrpcCall<Empty, MultiProfilesResponse>

  @WireRpc(
    path = "/profile.ProfileService/GetProfile",
    requestAdapter = "com.zenbefen.core.api.v2.profile.ProfileRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.profile.ProfileResponse#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun GetProfile(): GrpcCall<ProfileRequest, ProfileResponse>

  @WireRpc(
    path = "/profile.ProfileService/GetActiveProfile",
    requestAdapter = "com.zenbefen.core.api.v2.hcommon.Empty#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.profile.ProfileResponse#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun GetActiveProfile(): GrpcCall<Empty, ProfileResponse>

  @WireRpc(
    path = "/profile.ProfileService/AddProfile",
    requestAdapter = "com.zenbefen.core.api.v2.profile.AddProfileRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.profile.ProfileResponse#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun AddProfile(): GrpcCall<AddProfileRequest, ProfileResponse>

  @WireRpc(
    path = "/profile.ProfileService/UpdateProfile",
    requestAdapter = "com.zenbefen.core.api.v2.profile.ProfileEntity#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.profile.ProfileResponse#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun UpdateProfile(): GrpcCall<ProfileEntity, ProfileResponse>

  @WireRpc(
    path = "/profile.ProfileService/DeleteProfile",
    requestAdapter = "com.zenbefen.core.api.v2.profile.ProfileRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.hcommon.Response#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun DeleteProfile(): GrpcCall<ProfileRequest, Response>

  @WireRpc(
    path = "/profile.ProfileService/SetActiveProfile",
    requestAdapter = "com.zenbefen.core.api.v2.profile.ProfileRequest#ADAPTER",
    responseAdapter = "com.zenbefen.core.api.v2.hcommon.Response#ADAPTER",
    sourceFile = "v2/profile/profile_service.proto",
  )
  public fun SetActiveProfile(): GrpcCall<ProfileRequest, Response>
}
