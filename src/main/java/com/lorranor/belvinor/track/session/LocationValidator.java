/*
 * Declares a public class in the session package that holds no members.
 */
package com.lorranor.belvinor.track.session;

public class LocationValidator {
}
