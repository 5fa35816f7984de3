/*
 * Declares submit and cancel review calls with identical parameters: three strings, an int flag
 * and a feedback string.
 */
package com.soltelor.dapeng.data;

public interface JobReviewListener {
    void submitReview(String correctionId, String uachievId, String jobType, int flag, String feedback);

    void cancelReview(String correctionId, String uachievId, String jobType, int flag, String feedback);
}
