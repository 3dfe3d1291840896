/*
 * Declares a public class in the tracking service package that holds no members.
 */
package com.lorranor.belvinor.track.service;

public class LocationTrustedValidator {
}
