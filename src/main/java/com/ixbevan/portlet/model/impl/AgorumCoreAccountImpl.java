/*
 * Holds an account id, which serves as both primary key and sort key, and a user id for the
 * account model.
 */
package com.ixbevan.portlet.model.impl;

import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.model.impl.BaseModelImpl;

import java.io.Serializable;

public class AgorumCoreAccountImpl extends BaseModelImpl<AgorumCoreAccount> implements AgorumCoreAccount
{
  private long _accountId;
  private long _userId;

  public long getAccountId() {
    return _accountId;
  }

  public void setAccountId(long accountId) {
    _accountId = accountId;
  }

  public long getUserId() {
    return _userId;
  }

  public void setUserId(long userId) {
    _userId = userId;
  }

  public Serializable getPrimaryKeyObj() {
    return _accountId;
  }

  public Object clone() {
    AgorumCoreAccount agorumCoreAccount = new AgorumCoreAccountImpl();
    agorumCoreAccount.setAccountId(_accountId);
    agorumCoreAccount.setUserId(_userId);
    return agorumCoreAccount;
  }

  /**
   * Compares account ids only, so two accounts with equal ids compare as equal whatever their
   * users; Long.compare avoids the overflow that subtracting the ids could cause.
   */
  public int compareTo(AgorumCoreAccount agorumCoreAccount) {
    return Long.compare(_accountId, agorumCoreAccount.getAccountId());
  }

  public String toXmlString() {
    // For account 1 and user 101 this gives
    // <model><accountId>1</accountId><userId>101</userId></model>.
    return "<model><accountId>" + _accountId + "</accountId><userId>" + _userId + "</userId></model>";
  }
}
