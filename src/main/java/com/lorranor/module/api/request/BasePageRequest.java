/*
 * Base of the paged list requests (Moto2ListFilterRequest); the requests keep their own fields.
 */
package com.lorranor.module.api.request;

public class BasePageRequest {
}
