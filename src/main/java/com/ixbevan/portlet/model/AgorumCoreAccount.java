/*
 * Account model contract pairing a long account id with the long id of its user, on top of
 * Liferay's base model.
 */
package com.ixbevan.portlet.model;

import com.liferay.portal.model.BaseModel;

public abstract interface AgorumCoreAccount extends BaseModel<AgorumCoreAccount>
{
  public abstract long getAccountId();

  public abstract void setAccountId(long accountId);

  public abstract long getUserId();

  public abstract void setUserId(long userId);
}
