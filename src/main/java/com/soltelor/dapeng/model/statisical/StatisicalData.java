/*
 * Holds nine long counters for submissions, approvals and non-approvals, each split into on-time,
 * expired and overall groups. Every counter is stored and returned as given. Nothing here checks
 * that an all value equals its on-time plus expired values: with onTimeSubmit 3 and expiredSubmit
 * 2, allSubmit keeps whatever was set, or 0 if nothing was.
 */
package com.soltelor.dapeng.model.statisical;

import java.io.Serializable;

public class StatisicalData implements Serializable{

    /**
     * Counters are long and default to 0, and every setter accepts any value, negatives included.
     */
    private long onTimeSubmit;
    private long onTimeApproved;
    private long onTimeUnApproved;
    private long expiredSubmit;
    private long expiredApproved;
    private long expiredUnApproved;
    /**
     * Set independently of the on-time and expired counters, so a caller that needs a total must
     * compute and set it itself.
     */
    private long allSubmit;
    private long allApproved;
    private long allUnApproved;

    public long getOnTimeSubmit() {
        return onTimeSubmit;
    }

    public void setOnTimeSubmit(long onTimeSubmit) {
        this.onTimeSubmit = onTimeSubmit;
    }

    public long getOnTimeApproved() {
        return onTimeApproved;
    }

    public void setOnTimeApproved(long onTimeApproved) {
        this.onTimeApproved = onTimeApproved;
    }

    public long getOnTimeUnApproved() {
        return onTimeUnApproved;
    }

    public void setOnTimeUnApproved(long onTimeUnApproved) {
        this.onTimeUnApproved = onTimeUnApproved;
    }

    public long getExpiredSubmit() {
        return expiredSubmit;
    }

    public void setExpiredSubmit(long expiredSubmit) {
        this.expiredSubmit = expiredSubmit;
    }

    public long getExpiredApproved() {
        return expiredApproved;
    }

    public void setExpiredApproved(long expiredApproved) {
        this.expiredApproved = expiredApproved;
    }

    public long getExpiredUnApproved() {
        return expiredUnApproved;
    }

    public void setExpiredUnApproved(long expiredUnApproved) {
        this.expiredUnApproved = expiredUnApproved;
    }

    public long getAllSubmit() {
        return allSubmit;
    }

    public void setAllSubmit(long allSubmit) {
        this.allSubmit = allSubmit;
    }

    public long getAllApproved() {
        return allApproved;
    }

    public void setAllApproved(long allApproved) {
        this.allApproved = allApproved;
    }

    public long getAllUnApproved() {
        return allUnApproved;
    }

    public void setAllUnApproved(long allUnApproved) {
        this.allUnApproved = allUnApproved;
    }
}
