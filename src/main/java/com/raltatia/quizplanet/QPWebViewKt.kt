package com.raltatia.quizplanet
