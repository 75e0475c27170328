/*
 * Has no fields, so Gson maps any JSON object onto it and drops every key.
 */
package com.weltalio.model.response;

public class EmptyResponse {
}
