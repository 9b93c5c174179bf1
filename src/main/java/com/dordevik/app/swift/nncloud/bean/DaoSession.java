/*
 * greenDAO session that builds and registers a DAO for each of four entity tables. The constructor
 * clones each table's DaoConfig from the map the caller supplies, gives the clone an identity
 * scope of the requested type, creates the DAO bound to this session and registers it under its
 * entity class.
 */
package com.dordevik.app.swift.nncloud.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Registers the DAOs of the schema.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A map missing any of the four DAO classes makes get return null, and clone then throws a
        // NullPointerException; the identity scope is set on the clone, not on the map's entry.
        DaoConfig enterpriseTableBeanDaoConfig = daoConfigMap.get(EnterpriseTableBeanDao.class).clone();
        enterpriseTableBeanDaoConfig.initIdentityScope(type);

        DaoConfig governmentTableBeanDaoConfig = daoConfigMap.get(GovernmentTableBeanDao.class).clone();
        governmentTableBeanDaoConfig.initIdentityScope(type);

        DaoConfig personalHisSearBeanDaoConfig = daoConfigMap.get(PersonalHisSearBeanDao.class).clone();
        personalHisSearBeanDaoConfig.initIdentityScope(type);

        DaoConfig personalTableBeanDaoConfig = daoConfigMap.get(PersonalTableBeanDao.class).clone();
        personalTableBeanDaoConfig.initIdentityScope(type);

        // All four configs are ready before any DAO is built; each DAO receives this session as
        // its owner.
        EnterpriseTableBeanDao enterpriseTableBeanDao = new EnterpriseTableBeanDao(enterpriseTableBeanDaoConfig, this);
        GovernmentTableBeanDao governmentTableBeanDao = new GovernmentTableBeanDao(governmentTableBeanDaoConfig, this);
        PersonalHisSearBeanDao personalHisSearBeanDao = new PersonalHisSearBeanDao(personalHisSearBeanDaoConfig, this);
        PersonalTableBeanDao personalTableBeanDao = new PersonalTableBeanDao(personalTableBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so session-level calls such as
        // insert(entity) find the right DAO from the entity's class.
        registerDao(EnterpriseTableBean.class, enterpriseTableBeanDao);
        registerDao(GovernmentTableBean.class, governmentTableBeanDao);
        registerDao(PersonalHisSearBean.class, personalHisSearBeanDao);
        registerDao(PersonalTableBean.class, personalTableBeanDao);
    }

}
