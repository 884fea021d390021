/*
 * Model class whose getCountryNodeList returns at once, with no request and no call to the
 * callback.
 */
package com.galvolia.onetap.gp.model;

import com.galvolia.onetap.gp.model.base.IModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;

public class FirstPageModel implements IModel{


    public void getCountryNodeList(IModelNetDataCallback<String> callback){
    }
}
