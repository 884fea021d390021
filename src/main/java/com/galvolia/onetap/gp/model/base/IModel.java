/*
 * Empty marker interface with no members, for model classes.
 */
package com.galvolia.onetap.gp.model.base;

public interface IModel {
}
