package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.LiferayPortalStandIn;
import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class AgorumCoreAccountUtilTest
{
  static {
    LiferayPortalStandIn.start();
  }

  private static AgorumCoreAccount create(long accountId) {
    AgorumCoreAccount account = AgorumCoreAccountUtil.create(accountId);
    account.setUserId(accountId + 100);
    return account;
  }

  @Before
  public void saveThreeAccounts() throws Exception {
    AgorumCoreAccountUtil.removeAll();
    for (long accountId = 1; accountId <= 3; accountId++) {
      AgorumCoreAccountUtil.update(create(accountId), false);
    }
    AgorumCoreAccountUtil.clearCache();
  }

  @Test
  public void updatesAndMerges() throws Exception {
    AgorumCoreAccount account = AgorumCoreAccountUtil.findByPrimaryKey(1);
    account.setUserId(200);
    AgorumCoreAccountUtil.update(account, false, null);
    AgorumCoreAccountUtil.updateImpl(create(4), true);
    AgorumCoreAccountUtil.clearCache();
    Assert.assertEquals(1, AgorumCoreAccountUtil.findByUserId(200).getAccountId());
    Assert.assertEquals(104, AgorumCoreAccountUtil.findByPrimaryKey(4).getUserId());
  }

  @Test(expected = NoSuchAgorumCoreAccountException.class)
  public void findsByKeyAndUserElseFails() throws Exception {
    Assert.assertEquals(3, AgorumCoreAccountUtil.findByUserId(103).getAccountId());
    Assert.assertNull(AgorumCoreAccountUtil.fetchByPrimaryKey(9));
    Assert.assertNull(AgorumCoreAccountUtil.fetchByUserId(109));
    AgorumCoreAccountUtil.findByUserId(109);
  }

  @Test(expected = NoSuchAgorumCoreAccountException.class)
  public void removesAndCountsElseFails() throws Exception {
    AgorumCoreAccountUtil.remove(1);
    AgorumCoreAccountUtil.removeByUserId(102);
    Assert.assertEquals(0, AgorumCoreAccountUtil.countByUserId(102));
    Assert.assertEquals(1, AgorumCoreAccountUtil.countAll());
    AgorumCoreAccountUtil.remove(1);
  }

  @Test
  public void findsAllPagedInOrder() throws Exception {
    OrderByComparator userIdDescending = new OrderByComparator() {
      public int compare(Object first, Object second) {
        return 0;
      }

      public String getOrderBy() {
        return "AgorumCoreAccount.userId DESC";
      }
    };
    Assert.assertEquals(3, AgorumCoreAccountUtil.findAll(0, 2, userIdDescending).get(0).getAccountId());
    Assert.assertEquals(2, AgorumCoreAccountUtil.findAll(1, 3).size());
  }

  @Test
  public void findsWithDynamicQuery() throws Exception {
    DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class).add(RestrictionsFactoryUtil.gt("userId", 101L));
    Assert.assertEquals(1, AgorumCoreAccountUtil.findWithDynamicQuery(dynamicQuery, 0, 1).size());
    Assert.assertEquals(2, new AgorumCoreAccountUtil().countWithDynamicQuery(dynamicQuery));
  }

  @Test
  public void cacheAnswersUntilCleared() throws Exception {
    AgorumCoreAccount account = create(5);
    AgorumCoreAccountUtil.cacheResult(account);
    Assert.assertSame(account, AgorumCoreAccountUtil.fetchByUserId(105));
    Assert.assertNull(AgorumCoreAccountUtil.fetchByUserId(105, false));
    AgorumCoreAccountUtil.clearCache();
    Assert.assertNull(AgorumCoreAccountUtil.fetchByPrimaryKey(5));
  }
}
