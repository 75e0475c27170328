package com.weltalio.model

/**
 * @param isDoing 진행 중여부
 * @param rewardPin 리워드시 받을 핀 개수
 */
data class RewardEvent(val isDoing: Boolean = false, val rewardPin: Int = 0)
