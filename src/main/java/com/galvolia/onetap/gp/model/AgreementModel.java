/*
 * Empty model class that carries only the IModel type and has no members.
 */
package com.galvolia.onetap.gp.model;

import com.galvolia.onetap.gp.model.base.IModel;

public class AgreementModel implements IModel {
}
