/*
 * Empty class with no fields or methods.
 */
package com.lorranor.belvinor.policy;

public class PolicyDBManage {
}
