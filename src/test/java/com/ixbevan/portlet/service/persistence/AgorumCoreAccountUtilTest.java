package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class AgorumCoreAccountUtilTest extends AgorumCoreAccountUtil
{
  static {
    // Runs once, when the class loads, so the database and query factories exist before the first
    // @Before.
    LiferayPortalStandIn.start();
  }

  @Before
  public void saveThreeAccounts() throws Exception {
    // Clears rows left by earlier tests, so each test sees accounts 1, 2 and 3 with users 101, 102
    // and 103.
    removeAll();
    for (long accountId = 1; accountId <= 3; accountId++) {
      AgorumCoreAccount account = create(accountId);
      account.setUserId(accountId + 100);
      update(account, false);
    }
  }

  @Test
  public void savesAndMerges() throws Exception {
    AgorumCoreAccount account = findByUserId(101);
    account.setUserId(200);
    update(account, false, null);
    updateImpl(create(4), true);
    // Empties the cache so both lookups below read what was actually stored.
    clearCache();
    Assert.assertEquals(1, findByUserId(200).getAccountId());
    Assert.assertEquals(4, findByPrimaryKey(4).getAccountId());
  }

  @Test(expected = NoSuchAgorumCoreAccountException.class)
  public void removesAndCountsElseFails() throws Exception {
    remove(1);
    removeByUserId(102);
    Assert.assertEquals(1, countAll());
    Assert.assertEquals(0, countByUserId(102));
    // User 102 is already gone, so this lookup throws the exception the test expects.
    removeByUserId(102);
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
    // Descending userId gives 103, 102, 101; positions 1 to 3, end exclusive, are 102 and 101, so
    // index 1 is account 1.
    Assert.assertEquals(1, findAll(1, 3, userIdDescending).get(1).getAccountId());
  }

  @Test
  public void findsWithDynamicQuery() throws Exception {
    Assert.assertEquals(2, countWithDynamicQuery(DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class).add(RestrictionsFactoryUtil.gt("userId", 101L))));
    Assert.assertEquals(1, findWithDynamicQuery(DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class), 2, 3).size());
  }

  @Test
  public void cacheAnswersUntilCleared() throws Exception {
    AgorumCoreAccount account = create(5);
    cacheResult(account);
    Assert.assertSame(account, fetchByPrimaryKey(5));
    // Account 5 keeps the default user id 0 and is only cached, never saved, so only the cache can
    // answer; bypassing or clearing the cache gives null.
    Assert.assertSame(account, fetchByUserId(0));
    Assert.assertNull(fetchByUserId(0, false));
    clearCache();
    Assert.assertNull(fetchByPrimaryKey(5));
  }
}
