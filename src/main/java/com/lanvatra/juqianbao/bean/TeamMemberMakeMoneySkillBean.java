/*
 * Holds the earning skill image with its original width and height.
 */
package com.lanvatra.juqianbao.bean;

/**
 * 团队成员：赚钱技巧图及其原始宽高
 */
public class TeamMemberMakeMoneySkillBean {

    private String earning_skill;
    private int earning_skill_image_width;
    /**
     * Both sizes stay 0 when their keys are missing.
     */
    private int earning_skill_image_height;

    public String getEarning_skill() {
        return earning_skill;
    }

    public int getEarning_skill_image_width() {
        return earning_skill_image_width;
    }

    public int getEarning_skill_image_height() {
        return earning_skill_image_height;
    }
}
