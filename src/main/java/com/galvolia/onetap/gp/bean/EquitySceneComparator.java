package com.galvolia.onetap.gp.bean;

import java.util.Comparator;

/**
 * Raw Comparator: any element that is not a UserBean.EquityListBean throws ClassCastException.
 */
public final class EquitySceneComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return UserBean.compareByScene((UserBean.EquityListBean)first, (UserBean.EquityListBean)second);
   }
}
