/* Stands in for Liferay Portal, the host that loads this plugin. */
package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.dao.db.DBFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.*;
import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.dao.orm.*;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.SessionFactoryImplementor;

public class LiferayPortalStandIn extends SessionFactoryImpl implements BeanLocator
{
  private AgorumCoreAccountPersistenceImpl _persistence = new AgorumCoreAccountPersistenceImpl();

  public static void start() {
    LiferayPortalStandIn portal = new LiferayPortalStandIn();
    portal.setSessionFactoryImplementor((SessionFactoryImplementor)new Configuration().addResource("META-INF/portlet-hbm.xml").setProperty("hibernate.connection.url", "jdbc:hsqldb:mem:portal").setProperty("hibernate.connection.autocommit", "true").setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory());
    DBFactoryUtil.setDBFactory(new DBFactoryImpl());
    new DynamicQueryFactoryUtil().setDynamicQueryFactory(new DynamicQueryFactoryImpl());
    new RestrictionsFactoryUtil().setRestrictionsFactory(new RestrictionsFactoryImpl());
    new ProjectionFactoryUtil().setProjectionFactory(new ProjectionFactoryImpl());
    new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
    portal._persistence.setSessionFactory(portal);
    PortletBeanLocatorUtil.setBeanLocator("agorum-search-portlet", portal);
  }

  public ClassLoader getClassLoader() {
    return getClass().getClassLoader();
  }

  /**
   * Ignores the name and returns the one persistence instance for every request, unlike a Liferay
   * bean locator, which looks the bean up by name.
   */
  public Object locate(String name) {
    return _persistence;
  }

  public Session openSession() {
    return wrapSession(getSessionFactoryImplementor().openSession());
  }

  public void closeSession(Session session) {
    if (session != null) {
      session.close();
    }
  }

  public static void main(String[] arguments) throws Exception {
    start();
    for (String argument : arguments) {
      String[] ids = argument.split(":");
      AgorumCoreAccount agorumCoreAccount = AgorumCoreAccountUtil.create(Long.parseLong(ids[0]));
      agorumCoreAccount.setUserId(Long.parseLong(ids[1]));
      AgorumCoreAccountUtil.update(agorumCoreAccount, false);
    }
    for (AgorumCoreAccount agorumCoreAccount : AgorumCoreAccountUtil.findAll()) {
      System.out.println(agorumCoreAccount.toXmlString());
    }
  }
}
