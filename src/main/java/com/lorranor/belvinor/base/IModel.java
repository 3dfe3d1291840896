/*
 * Empty marker interface implemented by model types such as BaseModel.
 */
package com.lorranor.belvinor.base;

public interface IModel {
}
