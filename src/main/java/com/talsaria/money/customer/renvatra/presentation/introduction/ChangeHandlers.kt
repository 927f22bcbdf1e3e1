package com.talsaria.money.customer.renvatra.presentation.introduction

/** The callbacks the gift-list observers forward each changed value to. */
typealias LiveDataSourceCallback = (Any?) -> Unit
typealias DismissHandler = (Any?) -> Unit
