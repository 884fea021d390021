/*
 * Empty IModel class that SplashModel extends to gain the model type.
 */
package com.galvolia.onetap.gp.model;

import com.galvolia.onetap.gp.model.base.IModel;

public class PayModel implements IModel {
}
