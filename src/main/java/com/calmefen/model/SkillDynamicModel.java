package com.calmefen.model;

import java.io.Serializable;

/**
 * A skill picked for a session, with the participation role and note chosen for it. Travels in
 * the "SkillData" broadcast.
 */
public class SkillDynamicModel implements Serializable {
    public String iCategoryID;
    public String iSkillID;
    public String mSkillName;
    public String iRoleID;
    public String iRoleNameShort;
    public String tRoleNote;
}
