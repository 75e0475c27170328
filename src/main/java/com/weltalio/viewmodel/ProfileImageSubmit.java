/*
 * The single command the profile image screen issues to start uploading.
 */
package com.weltalio.viewmodel;

public interface ProfileImageSubmit {
  void upload();
}
